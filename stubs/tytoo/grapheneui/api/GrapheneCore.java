// Stand-in for Graphene's GrapheneCore: there is no browser here, registering only prints the mod and its config.
package tytoo.grapheneui.api;

import tytoo.grapheneui.api.config.GrapheneConfig;

public final class GrapheneCore {
	public static GrapheneHandle register(String modId, GrapheneConfig config) {
		System.out.println("graphene: registered " + modId + ", http enabled: " + config.container().http());
		return new GrapheneHandle();
	}
}
