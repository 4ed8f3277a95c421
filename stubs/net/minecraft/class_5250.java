// Stand-in for Minecraft's MutableText: a literal, or a translation key shown as it is (no language is loaded).
package net.minecraft;

public record class_5250(String text, boolean translatable) implements class_2561 {
	@Override
	public String toString() {
		return text;
	}
}
