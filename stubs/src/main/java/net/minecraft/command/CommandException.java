// Stand-in for Minecraft 1.16.5: CommandException, a command's failure that carries its message as text.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public class CommandException extends RuntimeException {
	private final ITextComponent field_197004_a;

	public CommandException(ITextComponent message) {
		super(message.getString(), null, false, false);
		this.field_197004_a = message;
	}

	/** getComponent */
	public ITextComponent func_197003_a() {
		return this.field_197004_a;
	}
}
