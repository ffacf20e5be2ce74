#!/bin/sh
# Builds the native stand-ins in stubs/native (one folder per library) with this machine's gcc,
# for its own CPU, into the folder given as the first argument (for example target/native).
# The JVM finds them there through -Djava.library.path=<that folder>.
set -e
out=${1:?usage: build.sh OUTPUT_DIR}
here=$(cd "$(dirname "$0")" && pwd)
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
for dir in "$here"/*/; do
    lib=$(basename "$dir")
    gcc -O2 -fPIC -shared -Wall -Wno-unused-parameter \
        -I"$java_home/include" -I"$java_home/include/linux" \
        -o "$out/lib$lib.so" "$dir"*.c -lpthread
done
