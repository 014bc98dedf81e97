package com.yf.module_bean.agent.home

/**
 * Some counts are Int and others String, so convert before comparing them.
 */
class PosInfo {

    var sumActnPos:Int = 0//已激活终端数量

    var sumAllocatePos:String? = null//已分配终端数量

    var sumDirectAgentPos:String? = null//已分配给直属代理商

    var sumNoAllocatePos:String? = null//未分配终端数量

    var sumPos:Int = 0//终端总量

    var sumOverdueActnPos:Int = 0//预期激活

    var sumAccess:String? = null //撤回终端数

}
