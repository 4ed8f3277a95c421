// Stand-in for Minecraft's PlayerEntityRenderer: draws no player upside down.
package net.minecraft;

public class class_1007<T extends class_11890 & class_11901> {
	public boolean method_74934(T entity) {
		return false;
	}
}
