// Stand-in for DataFixerUpper's DataResult: a value, or none when it failed.
package com.mojang.serialization;

import java.util.Optional;

public record DataResult<R>(Optional<R> result) {
    public R getOrThrow() { return result.orElseThrow(); }
}
