package app.agent.di2;

import dagger.Module;

/**
 * Injectors of the channel screens (J36-J41).
 */
@Module
public abstract class ChannelScreensModule {
}
