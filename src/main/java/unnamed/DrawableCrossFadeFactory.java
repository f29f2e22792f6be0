package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A factory producing transitions for loaded {@link Drawable}s; loads from the memory cache get
 * no transition.
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
  public final int duration;
  public final boolean isCrossFadeEnabled;
  /**
   * Created on first use and reused for every load that is not from the memory cache. Creation is
   * not synchronized.
   */
  public DrawableCrossFadeTransition resourceTransition;

  /** A simple class for constructing new {@link DrawableCrossFadeFactory}s. */
  public static class Builder {
    public static final int DEFAULT_DURATION_MS = 300;
    public final int duration;
    /**
     * Defaults to false, so cross fade stays off unless setCrossFadeEnabled(true) is called.
     */
    public boolean isCrossFadeEnabled;

    /**
     * Constructor for a new Builder with the default duration.
     */
    public Builder() {
      this(DEFAULT_DURATION_MS);
    }

    /**
     * Constructor for a new Builder with a custom duration.
     * @param duration how long the transition should last
     */
    public Builder(int duration) {
      this.duration = duration;
    }

    /**
     * Set whether the built factory's transitions cross fade.
     */
    public Builder setCrossFadeEnabled(boolean isCrossFadeEnabled) {
      this.isCrossFadeEnabled = isCrossFadeEnabled;
      return this;
    }

    /** Constructs a new {@link DrawableCrossFadeFactory}. */
    public DrawableCrossFadeFactory build() {
      return new DrawableCrossFadeFactory(duration, isCrossFadeEnabled);
    }
  }

  public DrawableCrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
    this.duration = duration;
    this.isCrossFadeEnabled = isCrossFadeEnabled;
  }

  @Override
  public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
    // Only the data source decides; isFirstResource is not consulted.
    return dataSource == DataSource.MEMORY_CACHE ? NoTransition.<Drawable>get() : getTransition();
  }

  public final Transition<Drawable> getTransition() {
    if (resourceTransition == null) {
      resourceTransition = new DrawableCrossFadeTransition(duration, isCrossFadeEnabled);
    }
    return resourceTransition;
  }
}
