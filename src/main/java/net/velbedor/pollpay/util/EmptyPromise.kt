package net.velbedor.pollpay.util

/**
 * A Promise whose body resolves at once with the value given to the constructor.
 */
class EmptyPromise<T>(value: T) : Promise<T>({
    it.resolve(value)
})
