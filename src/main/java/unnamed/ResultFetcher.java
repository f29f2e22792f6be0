/*
 * Composable fetch contract with first, next and latest variants, each returning a ResultState of
 * FetchResult. The composer and changed parameters follow Compose's calling convention.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@StableContract
public interface ResultFetcher {

    @Composable
    @NotNull
    ResultState<FetchResult> fetchNext(boolean needOnlyCached, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    ResultState<FetchResult> fetchFirst(boolean needOnlyCached, boolean forcePaginationFetch, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    ResultState<FetchResult> fetchLatest(boolean needOnlyCached, boolean forcePaginationFetch, @Nullable Composer composer, int changed);
}
