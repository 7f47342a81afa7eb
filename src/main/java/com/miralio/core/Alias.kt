package com.miralio.core
