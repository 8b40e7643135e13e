package org.jalbebex.openfeature.boot.autoconfigure;

import dev.openfeature.sdk.Client;

/**
 * One abstract method, so a lambda can implement this customizer.
 */
@FunctionalInterface
public interface ClientCustomizer {

    /**
     * Customize the OpenFeature {@link Client}
     * @param client the client to customize
     */
	void customize(Client client);
}
