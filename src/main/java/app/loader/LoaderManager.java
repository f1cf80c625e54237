package app.loader;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.MainThread;
import app.data.DataLoader;
import app.transform.ComponentHost;
import app.transform.LiveDataProvider;

/** Manages the data loaders of a component host. */
public abstract class LoaderManager {
  /** Callbacks through which a client creates loaders and receives their results. */
  public interface LoaderCallbacks<D> {
    /** Creates a new loader for the given id. */
    @MainThread
    @NonNull
    DataLoader<D> onCreateLoader(
        int id, @Nullable Bundle bundle);

    /** Called when a loader has delivered its data. */
    @MainThread
    void onLoadFinished(@NonNull DataLoader<D> loader, D data);

    /** Called when a loader is reset. */
    @MainThread
    void onLoaderReset(@NonNull DataLoader<D> loader);
  }

  /** Sets the debug flag of {@link LoaderManagerImpl}. */
  public static void setDebug(boolean debug) {
    // DEBUG is static, so this switches the flag for every LoaderManagerImpl instance at once, not
    // just one manager.
    LoaderManagerImpl.DEBUG = debug;
  }

  /** Creates a loader manager for the given owner, backed by the owner's source. */
  @NonNull
  public static <T extends ComponentHost & LiveDataProvider> LoaderManager getInstance(
      @NonNull T owner) {
    // Every call returns a new manager, so two calls for the same owner give two separate
    // instances. The owner must be both a ComponentHost and a LiveDataProvider. A null owner fails
    // with a NullPointerException at getSource().
    return new LoaderManagerImpl(owner, owner.getSource());
  }

  /**
   * Initializes the loader with the given id.
   *
   * @param id identifier of the loader within this manager.
   * @param args optional arguments for the loader.
   * @param callback callbacks that create the loader and receive its results.
   */
  @MainThread
  @NonNull
  public abstract <D> DataLoader<D> initLoader(
      int id,
      @Nullable Bundle args,
      @NonNull LoaderManager.LoaderCallbacks<D> callback);

  /**
   * Destroys the loader with the given id.
   *
   * @param id identifier of the loader within this manager.
   */
  @MainThread
  public abstract void destroyLoader(int id);

  /**
   * Prints this manager's state into the given stream.
   *
   * @param prefix text to print at the front of each line.
   * @param fd the raw file descriptor that the dump is being sent to.
   * @param writer the writer to dump the state to.
   * @param args additional arguments to the dump request.
   */
  @Deprecated
  public abstract void dump(
      String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

  /**
   * Abstract with no default, unlike hasRunningLoaders; every concrete manager must supply it.
   */
  public abstract void markStale();

  /**
   * Returns whether any loaders of this manager are running.
   *
   * @return false unless overridden.
   */
  public boolean hasRunningLoaders() {
    // The base class sees no loaders, so it always answers false. A subclass that runs loaders
    // must override this, or it reports false even while loaders run.
    return false;
  }

  /**
   * Returns the loader for the given id.
   *
   * @param id identifier of the loader within this manager.
   * @return the loader, or null if there is none.
   */
  @Nullable
  public abstract <D> DataLoader<D> getLoader(int id);

  /**
   * Restarts the loader with the given id.
   *
   * @param id identifier of the loader within this manager.
   * @param args optional arguments for the loader.
   * @param callback callbacks that create the loader and receive its results.
   */
  @MainThread
  @NonNull
  public abstract <D> DataLoader<D> restartLoader(
      int id,
      @Nullable Bundle args,
      @NonNull LoaderManager.LoaderCallbacks<D> callback);
}
