/*
 * Groups modules into three categories, each carrying its display title.
 */
package de.zenbetec.client.module;

public enum Category {
    RENDER("Render"),
    UTILITY("Utility"),
    CLIENT("Client");

    public final String title;

    Category(String title) {
        this.title = title;
    }
}
