#!/bin/sh
# Starts the stand-in backend (stubs/server) by hand: builds the test classes, then runs standin.Server,
# which prints its base URL (127.0.0.1, a free port) and its realtime relay's address (standin.RealtimeRelay, for the
# app's setting solo.realtimeHost). Run from the project directory. Optional argument: a data file.
set -e
mvn -B -o -q test-compile
repo=${M2_REPO:-$HOME/.m2/repository}
cp=target/test-classes
for jar in com/google/code/gson/gson/2.10.1/gson-2.10.1.jar com/squareup/okhttp3/mockwebserver/4.12.0/mockwebserver-4.12.0.jar \
    com/squareup/okhttp3/okhttp/4.12.0/okhttp-4.12.0.jar com/squareup/okio/okio-jvm/3.7.0/okio-jvm-3.7.0.jar \
    org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar junit/junit/4.13.2/junit-4.13.2.jar; do
  cp=$cp:$repo/$jar
done
exec java -cp "$cp" standin.Server "$@"
