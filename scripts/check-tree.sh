#!/usr/bin/env bash
# Whole-tree check (by hand, not in CI): see scripts/check-tree.py
exec python3 "$(dirname "$0")/check-tree.py" "$@"
