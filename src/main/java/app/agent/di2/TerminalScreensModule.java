package app.agent.di2;

import dagger.Module;

/**
 * Injectors of the terminal screens (J28-J35).
 */
@Module
public abstract class TerminalScreensModule {
}
