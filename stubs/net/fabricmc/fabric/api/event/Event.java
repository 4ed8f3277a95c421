// Stand-in for Fabric API's Event: the invoker calls every registered listener.
package net.fabricmc.fabric.api.event;

public abstract class Event<T> {
	protected volatile T invoker;

	public abstract void register(T listener);

	public final T invoker() {
		return invoker;
	}
}
