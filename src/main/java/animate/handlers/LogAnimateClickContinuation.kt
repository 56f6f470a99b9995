package animate.handlers
