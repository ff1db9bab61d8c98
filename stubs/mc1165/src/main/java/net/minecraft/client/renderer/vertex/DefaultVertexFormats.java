// Stand-in for Minecraft 1.16.5's DefaultVertexFormats: only the entity format.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181704_d = new VertexFormat();

    public static class VertexFormat {
    }
}
