package org.jalbebex.openfeature.boot.autoconfigure;

import dev.openfeature.sdk.OpenFeatureAPI;

/**
 * Adding another abstract method would break every lambda implementing this interface.
 */
@FunctionalInterface
public interface OpenFeatureAPICustomizer {

    /**
     * Customize the OpenFeature {@link OpenFeatureAPI}
     * @param openFeatureApi the OpenFeature api to customize
     */
	void customize(OpenFeatureAPI openFeatureApi);
}
