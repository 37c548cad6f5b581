/*
 * Input-tip lookup contract; each query call carries its own result listener.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.InputTipsQuery

interface IInputTipsQuery {
    fun query(query: InputTipsQuery, listener: InputTipsListener)
}
