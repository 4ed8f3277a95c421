// Stand-in for Graphene's GrapheneHandle: what registering a mod returns.
package tytoo.grapheneui.api;

public final class GrapheneHandle {
}
