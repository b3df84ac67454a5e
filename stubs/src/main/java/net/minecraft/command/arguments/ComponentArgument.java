// Stand-in for Minecraft 1.16.5: ComponentArgument, a chat text in JSON ("text", {"text":..,"color":..,"bold":..,"extra":[..]}, [..]).
package net.minecraft.command.arguments;

import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class ComponentArgument implements ArgumentType<ITextComponent> {
	/** COMPONENT_INVALID */
	public static final DynamicCommandExceptionType field_197069_a = new DynamicCommandExceptionType(
			message -> new LiteralMessage("Invalid chat component: " + message));

	/** component */
	public static ComponentArgument func_197067_a() {
		return new ComponentArgument();
	}

	/** getComponent */
	public static ITextComponent func_197068_a(CommandContext<?> context, String name) {
		return context.getArgument(name, ITextComponent.class);
	}

	@Override
	public ITextComponent parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Minecraft reads the value with a Gson JSON reader on the rest of the input; this stub
		// first finds where it ends by scanning brackets, quotes and spaces.
		int end = endOfJsonValue(reader.getString(), start);
		String json = reader.getString().substring(start, end);
		try {
			JsonElement element = new JsonParser().parse(json);
			ITextComponent component = toComponent(element);
			reader.setCursor(end);
			return component;
		} catch (RuntimeException e) {
			reader.setCursor(start);
			throw field_197069_a.createWithContext(reader, e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage());
		}
	}

	/** Where the JSON value that starts at start ends: its closing bracket or quote, or the next space. */
	private static int endOfJsonValue(String s, int start) {
		int depth = 0;
		boolean inString = false;
		for (int i = start; i < s.length(); i++) {
			char c = s.charAt(i);
			if (inString) {
				if (c == '\\') {
					i++;
				} else if (c == '"') {
					inString = false;
					if (depth == 0) {
						return i + 1;
					}
				}
			} else if (c == '"') {
				inString = true;
			} else if (c == '{' || c == '[') {
				depth++;
			} else if (c == '}' || c == ']') {
				depth--;
				if (depth <= 0) {
					return i + 1;
				}
			} else if (c == ' ' && depth == 0) {
				return i;
			}
		}
		return s.length();
	}

	/** The text of a JSON chat component: its text (or key, selector, score name), colour, formats and extra parts. */
	public static IFormattableTextComponent toComponent(JsonElement element) {
		if (element.isJsonPrimitive()) {
			return new StringTextComponent(element.getAsString());
		}
		if (element.isJsonArray()) {
			JsonArray array = element.getAsJsonArray();
			IFormattableTextComponent result = null;
			for (JsonElement part : array) {
				IFormattableTextComponent c = toComponent(part);
				if (result == null) {
					result = c;
				} else {
					result.func_230529_a_(c);
				}
			}
			if (result == null) {
				throw new IllegalArgumentException("Unexpected empty array of components");
			}
			return result;
		}
		if (!element.isJsonObject()) {
			throw new IllegalArgumentException("Don't know how to turn " + element + " into a Component");
		}
		JsonObject object = element.getAsJsonObject();
		IFormattableTextComponent component;
		// Minecraft turns translate, selector, keybind and score into components that are resolved
		// later, and it keeps click and hover events, insertion and font; this stub gives the raw
		// key, selector, key name or score holder as plain text and drops those extras.
		if (object.has("text")) {
			component = new StringTextComponent(object.get("text").getAsString());
		} else if (object.has("translate")) {
			component = new StringTextComponent(object.get("translate").getAsString());
		} else if (object.has("selector")) {
			component = new StringTextComponent(object.get("selector").getAsString());
		} else if (object.has("keybind")) {
			component = new StringTextComponent(object.get("keybind").getAsString());
		} else if (object.has("score") && object.get("score").isJsonObject() && object.getAsJsonObject("score").has("name")) {
			component = new StringTextComponent(object.getAsJsonObject("score").get("name").getAsString());
		} else {
			throw new IllegalArgumentException("Don't know how to turn " + element + " into a Component");
		}
		if (object.has("color")) {
			String color = object.get("color").getAsString().toUpperCase(Locale.ROOT);
			try {
				component.func_240699_a_(TextFormatting.valueOf(color));
			} catch (IllegalArgumentException e) {
				// "#rrggbb" colours are not kept by the stand-in.
			}
		}
		applyFormat(component, object, "bold", TextFormatting.BOLD);
		applyFormat(component, object, "italic", TextFormatting.ITALIC);
		applyFormat(component, object, "underlined", TextFormatting.UNDERLINE);
		applyFormat(component, object, "strikethrough", TextFormatting.STRIKETHROUGH);
		applyFormat(component, object, "obfuscated", TextFormatting.OBFUSCATED);
		// Minecraft rejects an empty extra array; this stub accepts it and adds nothing.
		if (object.has("extra")) {
			for (JsonElement part : object.getAsJsonArray("extra")) {
				component.func_230529_a_(toComponent(part));
			}
		}
		return component;
	}

	private static void applyFormat(IFormattableTextComponent component, JsonObject object, String key, TextFormatting format) {
		if (object.has(key) && object.get(key).getAsBoolean()) {
			component.func_240699_a_(format);
		}
	}
}
