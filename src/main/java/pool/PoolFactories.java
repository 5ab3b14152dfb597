/*
 * Builds object pools on top of androidx Pools that create objects on demand when empty and reset
 * them when they are returned. ResettingPool wraps any delegate pool: acquire takes from the
 * delegate or calls a Factory, and release runs a Resetter before handing the object back. For
 * Poolable objects, the state flag is set on release and cleared on acquire, so it records whether
 * the pool currently holds them. The list helpers pair a synchronized pool with an ArrayList
 * factory and a clearing resetter.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class PoolFactories {
  /**
   * One instance is shared across all element types. getNoOpResetter casts it to any T, which
   * works because reset never touches its argument.
   */
  public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
    @Override
    public void reset(Object ignored) {
      // Do nothing.
    }
  };

  /**
   * Objects that can be pooled expose a state flag that is marked while they sit in the pool.
   */
  public interface Poolable {
    PoolStateFlag getPoolState();
  }

  /**
   * Restricted to Poolable types and applies no reset, so returned objects keep their field
   * values; only the pooled flag changes.
   */
  public static <T extends Poolable> Pools.Pool<T> createPool(Pools.Pool<T> pool, Factory<T> factory) {
    return createPoolWithResetter(pool, factory, PoolFactories.<T>getNoOpResetter());
  }

  /**
   * The delegate decides capacity and thread behaviour; this method only adds creation and
   * resetting around it.
   */
  public static <T> Pools.Pool<T> createPoolWithResetter(Pools.Pool<T> pool, Factory<T> factory,
      Resetter<T> resetter) {
    return new ResettingPool<>(pool, factory, resetter);
  }

  public static <T> Resetter<T> getNoOpResetter() {
    return (Resetter<T>) noOpResetter;
  }

  /**
   * SynchronizedPool lets acquire and release run from several threads. Once maximumSize objects
   * are held, further releases are refused and those objects are not kept.
   */
  public static <T extends Poolable> Pools.Pool<T> createSizedPool(int maximumSize,
      Factory<T> factory) {
    return createPool(new Pools.SynchronizedPool<T>(maximumSize), factory);
  }

  /**
   * The default capacity is 20, so a 21st list returned while 20 are held is not kept.
   */
  public static <T> Pools.Pool<List<T>> createListPool() {
    return createSizedListPool(20);
  }

  public static <T> Pools.Pool<List<T>> createSizedListPool(int maximumSize) {
    Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<List<T>>(maximumSize);
    return createPoolWithResetter(pool, new Factory<List<T>>() {
      @Override
      public List<T> create() {
        return new ArrayList<T>();
      }
    }, new Resetter<List<T>>() {
      @Override
      public void reset(List<T> list) {
        // clear empties the list without shrinking its backing ArrayList array, so a reused list
        // does not have to grow again.
        list.clear();
      }
    });
  }

  /**
   * Creates new objects when the pool has none to hand out.
   */
  public interface Factory<T> {
    T create();
  }

  /**
   * Implement this interface to allow resetting objects when they are returned to the pool.
   *
   * @param <T> The type of object to reset when returned to the pool.
   */
  public interface Resetter<T> {
    void reset(T object);
  }

  /**
   * The factory, resetter and delegate are fixed at construction and never replaced.
   */
  public static final class ResettingPool<T> implements Pools.Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> delegate;

    public ResettingPool(Pools.Pool<T> delegate, Factory<T> factory, Resetter<T> resetter) {
      this.delegate = delegate;
      this.factory = factory;
      this.resetter = resetter;
    }

    // Marks the object as pooled, resets it and hands it back to the delegate pool.
    @Override
    public boolean release(T object) {
      // The flag is set and the reset runs even when the delegate then refuses the object, for
      // example when it is full, so a refused object is left marked pooled and already reset.
      if (object instanceof Poolable) {
        ((Poolable) object).getPoolState().setPooled(true);
      }
      resetter.reset(object);
      return delegate.release(object);
    }

    // Takes an object from the delegate pool, creating one when the pool is empty.
    @Override
    public T acquire() {
      // A null result from the delegate means it is empty, and only then is the factory used.
      T result = delegate.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          // The message is built but never logged.
          new StringBuilder().append("Created new ").append(result.getClass());
        }
      }
      // The flag is cleared for both reused and newly created objects, so a fresh object also
      // reads as not pooled before its first use.
      if (result instanceof Poolable) {
        ((Poolable) result).getPoolState().setPooled(false);
      }
      return result;
    }
  }
}
