// Stand-in for Minecraft's ToastManager: ages each toast with the frames, draws it while it shows and drops it once hidden.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_374 {
	private final Map<class_368, Long> ages = new LinkedHashMap<>();

	public void method_1999(class_368 toast) {
		ages.put(toast, 0L);
	}

	public void method_1996(class_332 context, long elapsedMs) {
		ages.replaceAll((toast, age) -> age + elapsedMs);
		ages.forEach((toast, age) -> toast.method_61989(this, age));
		ages.keySet().removeIf(toast -> toast.method_61988() == class_368.class_369.field_2209);
		ages.forEach((toast, age) -> toast.method_1986(context, class_310.method_1551().field_1772, age));
	}
}
