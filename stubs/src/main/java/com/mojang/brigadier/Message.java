// Stand-in for Brigadier: Message, the text of an error or feedback.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
