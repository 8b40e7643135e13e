/*
 * Single-method callback that gets a FlagsmithProviderOptions builder and may change it in place.
 * As a functional interface, a lambda can implement it.
 */
package org.jalbebex.openfeature.boot.flagsmith;

import dev.openfeature.contrib.providers.flagsmith.FlagsmithProviderOptions;

@FunctionalInterface
public interface FlagsmithCustomizer {

    /**
     * Customize the FlagsmithProviderOptionsBuilder.
     *
     * @param builder to customize
     */
    void customize(FlagsmithProviderOptions.FlagsmithProviderOptionsBuilder builder);

}
