/*
 * Builds RepositoryClient instances from a provided DataRepository.
 */
package unnamed;

import javax.inject.Provider;

@ScopeInfo
@QualifierInfo
@GeneratedCode
public final class RepositoryFactory implements InstanceFactory<RepositoryClient>
{
    public final Provider<DataRepository> repositoryProvider;

    public RepositoryFactory(Provider<DataRepository> repositoryProvider)
    {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RepositoryClient get()
    {
        // Asks the provider on every call, so each get returns a new client.
        return newInstance(repositoryProvider.get());
    }

    public static RepositoryFactory create(Provider<DataRepository> repositoryProvider)
    {
        return new RepositoryFactory(repositoryProvider);
    }

    public static RepositoryClient newInstance(DataRepository repository)
    {
        return new RepositoryClient(repository);
    }
}
