// Stand-in for Minecraft 1.16.5: NBTPathArgument, a path of keys into an NBT compound (Age, a.b, "quoted key").
package net.minecraft.command.arguments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;

/**
 * Reads only keys joined by dots. Minecraft's paths also take list indexes such as [0] or [] and
 * compound filters such as {...}. Here those characters end the key and are left unread.
 */
public class NBTPathArgument implements ArgumentType<NBTPathArgument.NBTPath> {
	/** INVALID_PATH */
	public static final SimpleCommandExceptionType field_197153_a = new SimpleCommandExceptionType(new LiteralMessage("Invalid NBT path element"));
	/** NOTHING_FOUND */
	public static final DynamicCommandExceptionType field_197154_b = new DynamicCommandExceptionType(
			path -> new LiteralMessage("Found no elements matching " + path));

	/** nbtPath */
	public static NBTPathArgument func_197149_a() {
		return new NBTPathArgument();
	}

	/** getNBTPath */
	public static NBTPath func_197148_a(CommandContext<CommandSource> context, String name) {
		return context.getArgument(name, NBTPath.class);
	}

	@Override
	public NBTPath parse(StringReader reader) throws CommandSyntaxException {
		List<String> keys = new ArrayList<String>();
		int start = reader.getCursor();
		while (true) {
			String key;
			if (reader.canRead() && StringReader.isQuotedStringStart(reader.peek())) {
				key = reader.readQuotedString();
			} else {
				int keyStart = reader.getCursor();
				while (reader.canRead() && reader.peek() != ' ' && reader.peek() != '.' && reader.peek() != '[' && reader.peek() != '{'
						&& reader.peek() != '"') {
					reader.skip();
				}
				key = reader.getString().substring(keyStart, reader.getCursor());
			}
			if (key.isEmpty()) {
				throw field_197153_a.createWithContext(reader);
			}
			keys.add(key);
			if (reader.canRead() && reader.peek() == '.') {
				reader.skip();
				continue;
			}
			break;
		}
		return new NBTPath(reader.getString().substring(start, reader.getCursor()), keys);
	}

	public static class NBTPath {
		private final String field_197144_a;
		private final List<String> keys;

		public NBTPath(String original, List<String> keys) {
			this.field_197144_a = original;
			this.keys = Collections.unmodifiableList(keys);
		}

		/** Reads the value at the path; none found is an error. */
		public INBT get(INBT root) throws CommandSyntaxException {
			// Returns one value, whereas Minecraft's get returns every matching element as a list
			// and fails only when that list is empty.
			INBT current = root;
			for (String key : this.keys) {
				if (!(current instanceof CompoundNBT) || !((CompoundNBT) current).func_74764_b(key)) {
					throw field_197154_b.create(this.field_197144_a);
				}
				current = ((CompoundNBT) current).func_74781_a(key);
			}
			return current;
		}

		/** Sets the value at the path, making the compounds on the way; returns whether anything changed. */
		public boolean set(CompoundNBT root, INBT value) throws CommandSyntaxException {
			// Reports a boolean, whereas Minecraft's set takes a supplier of the value and returns
			// how many elements changed.
			CompoundNBT current = root;
			for (int i = 0; i < this.keys.size() - 1; i++) {
				String key = this.keys.get(i);
				if (!current.func_74764_b(key)) {
					current.func_218657_a(key, new CompoundNBT());
				}
				INBT next = current.func_74781_a(key);
				if (!(next instanceof CompoundNBT)) {
					throw field_197154_b.create(this.field_197144_a);
				}
				current = (CompoundNBT) next;
			}
			String last = this.keys.get(this.keys.size() - 1);
			INBT old = current.func_74781_a(last);
			if (value.equals(old)) {
				return false;
			}
			current.func_218657_a(last, value.func_74737_b());
			return true;
		}

		@Override
		public String toString() {
			return this.field_197144_a;
		}
	}
}
