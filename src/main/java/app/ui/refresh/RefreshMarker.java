package app.ui.refresh;

/**
 * 用于标识此类实现了刷新功能，此接口中不添加方法
 */
public interface RefreshMarker {

}
