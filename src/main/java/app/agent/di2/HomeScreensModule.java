package app.agent.di2;

import dagger.Module;

/**
 * Injectors of the main shell, home, mine and money screens (J14-J21).
 */
@Module
public abstract class HomeScreensModule {
}
