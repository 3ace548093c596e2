// Stand-in for room-rxjava2's RxRoom, which no served artifact fits to Room 2.4 (see README):
// the two calls Room's generated code makes for io.reactivex Single and Flowable queries.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** Runs the query once per subscription; an empty result fails with EmptyResultSetException. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    /** Runs the query on subscription and again after each change to one of the tables. */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        Flowable<Object> changes = Flowable.create(emitter -> {
            FlowableEmitter<Object> out = emitter.serialize();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    out.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            out.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            out.onNext(tableNames);
        }, BackpressureStrategy.LATEST);
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .concatMapMaybe(change -> Maybe.fromCallable(callable));
    }
}
