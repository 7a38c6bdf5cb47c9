package net.minecraft;

/**
 * Stand-in for Minecraft's EntityRenderDispatcher: whether entity hitboxes are shown.
 */
public class class_898 {
    public boolean renderHitboxes;

    public void method_3955(boolean renderHitboxes) {
        this.renderHitboxes = renderHitboxes;
    }
}
