/*
 * Spring Boot auto-configuration that exposes the global OpenFeature API and its Client as beans.
 * It installs an environment-variable provider by default and lets customizer beans adjust both,
 * in order.
 */
package org.jalbebex.openfeature.boot.autoconfigure;

import dev.openfeature.contrib.providers.envvar.EnvVarProvider;
import dev.openfeature.sdk.Client;
import dev.openfeature.sdk.FeatureProvider;
import dev.openfeature.sdk.OpenFeatureAPI;

import org.jalbebex.openfeature.boot.envvar.EnvVarProperties;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;

@AutoConfiguration
public class OpenFeatureAutoConfiguration {

  /**
   * Backs off when the application defines its own FeatureProvider or sets enabled to false under
   * the env-var prefix.
   */
  @Bean
  @ConditionalOnMissingBean
  @ConditionalOnProperty(prefix = EnvVarProperties.ENVVAR_PREFIX, name = "enabled", matchIfMissing = true)
  public FeatureProvider featureProvider() {
    return new EnvVarProvider();
  }

  @Bean
  public OpenFeatureAPI openFeatureAPI(ObjectProvider<FeatureProvider> featureProvider,
      ObjectProvider<OpenFeatureAPICustomizer> customizers) {
    // getInstance is process-wide, so every context and test shares this object.
    OpenFeatureAPI api = OpenFeatureAPI.getInstance();
    // Blocks until the provider has initialized, and is skipped when no provider bean exists;
    // customizers run only after this.
    featureProvider.ifAvailable(api::setProviderAndWait);
    customizers.orderedStream().forEach(customizer -> customizer.customize(api));
    return api;
  }

  @Bean
  public Client client(OpenFeatureAPI api, ObjectProvider<ClientCustomizer> customizers) {
    Client client = api.getClient();
    customizers.orderedStream().forEach(customizer -> customizer.customize(client));
    return client;
  }
}
