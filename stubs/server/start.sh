#!/bin/sh
# Starts the stand-in backend (stubs/server) by hand: builds the test classes, then runs standin.Server,
# which prints its base URL (127.0.0.1, a free port). Run from the project directory. Optional argument: a data file.
set -e
mvn -B -o -q test-compile
exec java -cp "target/test-classes:${M2_REPO:-$HOME/.m2/repository}/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar" standin.Server "$@"
