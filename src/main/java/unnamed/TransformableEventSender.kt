package unnamed

/**
 * Dispatches the given transformable event through the transform pipeline.
 */
class TransformableEventSender(
  private val heapApi: HeapApiImpl,
  private val transformableEvent: TrackCallback
) : () -> Unit {
  override fun invoke() {
    // Only forwards the event; any transforming happens inside the pipeline.
    heapApi.asyncTransformPipeline.process(transformableEvent)
  }
}
