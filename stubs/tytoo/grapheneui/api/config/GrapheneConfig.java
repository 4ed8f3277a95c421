// Stand-in for Graphene's GrapheneConfig.
package tytoo.grapheneui.api.config;

public record GrapheneConfig(GrapheneContainerConfig container) {
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private GrapheneContainerConfig container;

		public Builder container(GrapheneContainerConfig container) {
			this.container = container;
			return this;
		}

		public GrapheneConfig build() {
			return new GrapheneConfig(container);
		}
	}
}
