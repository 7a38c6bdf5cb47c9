package de.zenbetec.client.event;

import net.minecraft.class_243;

/**
 * The camera position after the game placed it; modules may move it by writing x, y and z.
 */
public final class CameraEvent {
    public double x;
    public double y;
    public double z;

    /**
     * This copies the position, so a change to x, y or z has effect only when the caller writes it
     * back.
     */
    public CameraEvent(class_243 position) {
        this.x = position.field_1352;
        this.y = position.field_1351;
        this.z = position.field_1350;
    }
}
