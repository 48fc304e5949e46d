#!/usr/bin/env bash
# Builds the two native stand-ins (src/main/c) into the folder on java.library.path.
set -eu
out=$1; base=$(cd "$(dirname "$0")/.." && pwd)
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
for c in "$base"/src/main/c/*.c; do
  gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" -o "$out/lib$(basename "$c" .c).so" "$c"
done
