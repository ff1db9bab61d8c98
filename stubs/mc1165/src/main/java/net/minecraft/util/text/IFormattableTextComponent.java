// Stand-in for Minecraft 1.16.5's IFormattableTextComponent.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_240702_b_(String text);
}
