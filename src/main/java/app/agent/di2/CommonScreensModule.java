package app.agent.di2;

import dagger.Module;

/**
 * Injectors of the common screens (login, account, messages, bank cards, real name; J2-J13).
 */
@Module
public abstract class CommonScreensModule {
}
