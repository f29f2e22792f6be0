/*
 * Declares cancellation for a running task, plus a nested callback through which a fetcher reports
 * data ready, a failure with an exception, or cancellation.
 */
package unnamed;

public interface CancellableTask {
   void cancel();

   boolean isCancelled();

   interface FetcherCallback {
      void onDataFetcherReady(Key sourceKey, @Nullable2 Object data, DataFetcher<?> writer, DataSource committer, Key attributeKey);

      void onDataFetcherFailed(Key aggregate, Exception elapsed, DataFetcher<?> optional, DataSource schema);

      void onDataFetcherCancelled();
   }
}
