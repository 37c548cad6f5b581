package com.ch999.user.viewmodel

import com.ch999.jiujibase.aacBase.BaseViewModel
import com.ch999.user.view.SelectUpdatePwdActivity

/**
 * 选择修改登录密码 / 解绑微信的验证方式：页面只做跳转，不请求数据。
 */
class SelectUpdatePwdViewModel : BaseViewModel<SelectUpdatePwdActivity>()
