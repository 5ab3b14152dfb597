package pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class PoolFactories {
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

  public static <T extends Poolable> g0.e_2<T> createPool(g0.e_2<T> pool, Factory<T> factory) {
    return createPoolWithResetter(pool, factory, PoolFactories.<T>getNoOpResetter());
  }

  public static <T> g0.e_2<T> createPoolWithResetter(g0.e_2<T> pool, Factory<T> factory,
      Resetter<T> resetter) {
    return new ResettingPool<>(pool, factory, resetter);
  }

  public static <T> Resetter<T> getNoOpResetter() {
    return (Resetter<T>) noOpResetter;
  }

  public static <T extends Poolable> g0.e_2<T> createSizedPool(int maximumSize,
      Factory<T> factory) {
    return createPool(new g0.g_2<T>(maximumSize), factory);
  }

  public static <T> g0.e_2<List<T>> createListPool() {
    return createSizedListPool(20);
  }

  public static <T> g0.e_2<List<T>> createSizedListPool(int maximumSize) {
    g0.e_2<List<T>> pool = new g0.g_2<List<T>>(maximumSize);
    return createPoolWithResetter(pool, new Factory<List<T>>() {
      @Override
      public List<T> create() {
        return new ArrayList<T>();
      }
    }, new Resetter<List<T>>() {
      @Override
      public void reset(List<T> list) {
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

  public static final class ResettingPool<T> implements g0.e_2<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final g0.e_2<T> delegate;

    public ResettingPool(g0.e_2<T> delegate, Factory<T> factory, Resetter<T> resetter) {
      this.delegate = delegate;
      this.factory = factory;
      this.resetter = resetter;
    }

    // Marks the object as pooled, resets it and hands it back to the delegate pool.
    @Override
    public boolean a(T object) {
      if (object instanceof Poolable) {
        ((Poolable) object).getPoolState().setPooled(true);
      }
      resetter.reset(object);
      return delegate.a(object);
    }

    // Takes an object from the delegate pool, creating one when the pool is empty.
    @Override
    public T b() {
      T result = delegate.b();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          // The message is built but never logged.
          new StringBuilder().append("Created new ").append(result.getClass());
        }
      }
      if (result instanceof Poolable) {
        ((Poolable) result).getPoolState().setPooled(false);
      }
      return result;
    }
  }
}
