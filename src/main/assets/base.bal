{"views":[
{"name":"pnlTitle","type":"Panel","height":45},
{"name":"lblTarea","type":"Label","parent":"pnlTitle","height":45}
]}
