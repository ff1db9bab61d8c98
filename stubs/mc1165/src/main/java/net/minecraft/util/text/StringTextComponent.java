// Stand-in for Minecraft 1.16.5's StringTextComponent.
package net.minecraft.util.text;

/**
 * Concatenates in place; Minecraft appends a sibling StringTextComponent instead.
 */
public class StringTextComponent implements IFormattableTextComponent {
    private String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public IFormattableTextComponent func_230532_e_() {
        return new StringTextComponent(text);
    }

    @Override
    public IFormattableTextComponent func_240702_b_(String more) {
        // Changes this component's own text and returns it, where Minecraft leaves the text alone
        // and adds a sibling.
        text += more;
        return this;
    }
}
