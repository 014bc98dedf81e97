package app.agent.di2;

import dagger.Module;

/**
 * Injectors of the merchant and terminal pricing screens (J22-J27).
 */
@Module
public abstract class MerchantScreensModule {
}
