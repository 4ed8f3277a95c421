// Stand-in for Graphene's GrapheneContainerConfig.
package tytoo.grapheneui.api.config;

public record GrapheneContainerConfig(boolean http) {
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private boolean http = true;

		public Builder disableHttp() {
			http = false;
			return this;
		}

		public GrapheneContainerConfig build() {
			return new GrapheneContainerConfig(http);
		}
	}
}
