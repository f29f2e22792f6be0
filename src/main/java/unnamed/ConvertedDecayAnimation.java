/*
 * Animates a value of type T with a decay spec that works on vectors. The constructor converts the
 * initial value to a vector, then asks the spec once for the end value, duration and end velocity,
 * and caches all three. getValue and getVelocityVector evaluate the spec at the given play time
 * until isFinishedAt reports it finished, then return the cached end value or velocity instead.
 * The secondary constructors vectorize a DecaySpecSource through the given converter before
 * delegating.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@StabilityInfo(parameters = 3)
public final class ConvertedDecayAnimation<T, V extends AnimVector> implements ConvertedAnimation<T, V> {
   public static final int $stable = 0;
   /**
    * Vectorized decay spec; every value, velocity, duration and threshold comes from it, while
    * converter only maps between T and V.
    */
   @NotNull
   public final VectorDecaySpec<V> typeConverter;
   @NotNull
   public final ValueVectorConverter<T, V> converter;
   public final T initialValue;
   @NotNull
   public final V initialVector;
   /**
    * Holds the starting velocity, not an end position; getValue and getVelocityVector pass it to
    * the spec as the velocity argument.
    */
   @NotNull
   public final V targetVector;
   public final T typedValue;
   public final long durationNanos;
   @NotNull
   public final V velocityVector;
   public boolean finished;

   public ConvertedDecayAnimation(@NotNull VectorDecaySpec<V> typeConverter, @NotNull ValueVectorConverter<T, V> converter, T initialValue, @NotNull V initialVelocityVector) {
      this.typeConverter = typeConverter;
      this.converter = converter;
      this.initialValue = initialValue;
      this.initialVector = (V)this.getConverter().toVector().invoke(initialValue);
      this.targetVector = AnimVectors.copy(initialVelocityVector);
      // Computed once; getTargetValue, and getValue after the end, return this instead of asking
      // the spec again.
      this.typedValue = this.getConverter().fromVector().invoke(typeConverter.targetVector(this.initialVector, initialVelocityVector));
      this.durationNanos = typeConverter.duration(this.initialVector, initialVelocityVector);
      this.velocityVector = AnimVectors.copy(typeConverter.velocityAt(this.getDurationNanos(), this.initialVector, initialVelocityVector));
      int index = 0;

      // Clamp each component of the final velocity to the spec's threshold.
      for(int size = this.velocityVector.size(); index < size; ++index) {
         V vector = this.velocityVector;
         // With a threshold of 1, a component of -3 becomes -1 and 0.4 is kept.
         vector.set(index, RangeHelpers.coerceIn(vector.get(index), -this.typeConverter.velocityThreshold(), this.typeConverter.velocityThreshold()));
      }

   }

   public ConvertedDecayAnimation(@NotNull DecaySpecSource<T> animationSpec, @NotNull ValueVectorConverter<T, V> converter, T initialValue, @NotNull V initialVelocityVector) {
      this(animationSpec.vectorize(converter), converter, initialValue, initialVelocityVector);
   }

   public ConvertedDecayAnimation(@NotNull DecaySpecSource<T> animationSpec, @NotNull ValueVectorConverter<T, V> converter, T initialValue, T initialVelocity) {
      // Converts the typed starting velocity with the same converter before delegating.
      this(animationSpec.vectorize(converter), converter, initialValue, (V)converter.toVector().invoke(initialVelocity));
   }

   @Override
   public boolean isFinished() {
      return this.finished;
   }

   @Override
   @NotNull
   public V getVelocityVector(long playTimeNanos) {
      V vector;
      if (!this.isFinishedAt(playTimeNanos)) {
         vector = this.typeConverter.velocityAt(playTimeNanos, this.initialVector, this.targetVector);
      } else {
         vector = this.velocityVector;
      }

      return vector;
   }

   @Override
   public long getDurationNanos() {
      return this.durationNanos;
   }

   @Override
   @NotNull
   public ValueVectorConverter<T, V> getConverter() {
      return this.converter;
   }

   @Override
   public T getValue(long playTimeNanos) {
      return !this.isFinishedAt(playTimeNanos) ? this.getConverter().fromVector().invoke(this.typeConverter.valueAt(playTimeNanos, this.initialVector, this.targetVector)) : this.getTargetValue();
   }

   @Override
   public T getTargetValue() {
      return this.typedValue;
   }

   public final T getInitialValue() {
      return this.initialValue;
   }

   @NotNull
   public final V getTargetVector() {
      return this.targetVector;
   }
}
