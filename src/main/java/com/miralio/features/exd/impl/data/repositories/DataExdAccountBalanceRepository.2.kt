package com.miralio.features.exd.impl.data.repositories
