/*
 * Defines one function type that can be called with many argument counts. Function2 covers the
 * bare case of a UiComposer plus an Integer, and each ComposableFunctionN parent adds leading
 * Object arguments before those. From one to nine Object arguments are followed by the UiComposer
 * and one Integer; from ten to eighteen, the UiComposer is followed by two Integers. Every parent
 * returns Object, so one implementing object serves all these call shapes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Declares no members of its own, so an implementing class must supply the abstract method of
 * every parent listed. For example, a call with three Object arguments matches
 * ComposableFunction5, whose type arguments are three Objects, the UiComposer, one Integer and an
 * Object result.
 */
@StableApi
@LambdaMarker
public interface ComposableFunction extends Function2<UiComposer, Integer, Object>, ComposableFunction3<Object, UiComposer, java.lang.Integer, Object>, ComposableFunction4<Object, Object, UiComposer, java.lang.Integer, Object>, ComposableFunction5<Object, Object, Object, UiComposer, java.lang.Integer, Object>, ComposableFunction6<Object, Object, Object, Object, UiComposer, java.lang.Integer, Object>, ComposableFunction7<Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, Object>, ComposableFunction8<Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, Object>, ComposableFunction9<Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, Object>, ComposableFunction10<Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, Object>, ComposableFunction11<Object, Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, Object>, ComposableFunction13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, java.lang.Integer, Object>, ComposableFunction14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, java.lang.Integer, Object>, ComposableFunction15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, java.lang.Integer, Object>, ComposableFunction16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, java.lang.Integer, Object>, ComposableFunction17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, java.lang.Integer, Object>, ComposableFunction18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, java.lang.Integer, Object>, ComposableFunction19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, java.lang.Integer, Object>, ComposableFunction20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, java.lang.Integer, Object>, ComposableFunction21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, UiComposer, java.lang.Integer, java.lang.Integer, Object>
{


}
