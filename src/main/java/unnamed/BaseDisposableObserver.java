/*
 * Base observer that keeps its upstream subscription in an atomic reference and collects extra
 * resources in a group, so a single dispose call releases both. onSubscribe accepts the upstream
 * through setOnce and then runs the overridable onStart hook.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseDisposableObserver implements SourceObserver, Disposable {
   public final AtomicReference<Disposable> upstream = new AtomicReference<>();
   public final DisposableGroup disposables = new DisposableGroup();

   public final void addDisposable(@NonNullParam Disposable resource) {
      NullChecks.requireNonNull(resource, "resource is null");
      this.disposables.add(resource);
   }

   @Override
   public final void dispose() {
      // The resource group is disposed only when DisposableHelper.dispose reports true for the
      // upstream.
      if (DisposableHelper.dispose(this.upstream)) {
         this.disposables.dispose();
      }

   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.isDisposed(this.upstream.get());
   }

   public void onStart() {
   }

   @Override
   public final void onSubscribe(@NonNullParam Disposable d) {
      // onStart runs only when setOnce accepts d as the upstream.
      if (SubscriptionHelper.setOnce(this.upstream, d, this.getClass())) {
         this.onStart();
      }

   }
}
