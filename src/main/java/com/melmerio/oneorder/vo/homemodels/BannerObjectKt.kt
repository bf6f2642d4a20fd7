package com.melmerio.oneorder.vo.homemodels
