package app.agent.di2;

import dagger.Module;

/**
 * Injectors of the records, payment and study screens (J42-J45).
 */
@Module
public abstract class RecordScreensModule {
}
