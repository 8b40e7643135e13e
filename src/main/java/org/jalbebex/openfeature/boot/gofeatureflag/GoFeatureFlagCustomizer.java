/*
 * Single-method callback that is handed a GoFeatureFlag provider options builder so it can set
 * options.
 */
package org.jalbebex.openfeature.boot.gofeatureflag;

import dev.openfeature.contrib.providers.gofeatureflag.GoFeatureFlagProviderOptions;

@FunctionalInterface
public interface GoFeatureFlagCustomizer {
    void customize(GoFeatureFlagProviderOptions.GoFeatureFlagProviderOptionsBuilder optionsBuilder);
}
