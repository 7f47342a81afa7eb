package com.miralio.storage.converter
